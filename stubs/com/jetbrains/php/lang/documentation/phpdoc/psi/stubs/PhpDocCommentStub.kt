// Stand-in for the PHP support's PhpDoc comment stub.
package com.jetbrains.php.lang.documentation.phpdoc.psi.stubs

interface PhpDocCommentStub
