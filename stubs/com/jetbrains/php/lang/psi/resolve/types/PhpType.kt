// Stand-in for the PHP support's type.
package com.jetbrains.php.lang.psi.resolve.types

data class PhpType(val fqn: String)
