/*
 * Tells the shared indenter which CSS syntax nodes count as whitespace.
 */
package fleet.language.css

import boringFormatter.indenter.IndentingParserSpecific
import fleet.com.intellij.psi.TokenType
import fleet.com.jetbrains.lang.syntax.SyntaxNode

internal object CssIndentParserSpecific : IndentingParserSpecific {
  /**
   * Only the WHITE_SPACE token type matches; comments and other tokens do not.
   */
  override fun isWhitespace(node: SyntaxNode): Boolean = node.type == TokenType.WHITE_SPACE
}
