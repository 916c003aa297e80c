// Stand-in for the IntelliJ token types that every language shares.
package fleet.com.intellij.psi

import fleet.com.jetbrains.lang.syntax.ElementType

object TokenType {
  val WHITE_SPACE = ElementType("WHITE_SPACE")
  val BAD_CHARACTER = ElementType("BAD_CHARACTER")
  val ERROR_ELEMENT = ElementType("ERROR_ELEMENT")
}
