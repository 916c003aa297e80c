/*
 * Spacer predicate for a semicolon that follows a declaration whose last leaf is an error element.
 * It is registered with one space, before the zero from css:beforeSemicolon, so the formatter test
 * keeps "color: ;" rather than producing "color:;".
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_DECLARATION
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_SEMICOLON
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.lastLeaf
import fleet.language.xml.typeIs

internal object CssSpaceBeforeSemicolonAfterError : (SpacerRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
    // Semicolon after a declaration that ends with an error element
    rule.on { L: SyntaxNode, R: SyntaxNode ->
      R.typeIs(CSS_SEMICOLON) && L.typeIs(CSS_DECLARATION) && L.lastLeaf().typeIs(
        TokenType.ERROR_ELEMENT
      )
    }
  }
}
