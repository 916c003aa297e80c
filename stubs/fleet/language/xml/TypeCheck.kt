// Stand-in for Fleet's node type checks (shared with its XML support); false on null.
package fleet.language.xml

import fleet.com.jetbrains.lang.syntax.ElementType
import fleet.com.jetbrains.lang.syntax.SyntaxNode

fun SyntaxNode?.typeIs(type: ElementType) = this?.type == type

fun SyntaxNode?.typeIn(vararg types: ElementType) = this != null && type in types
