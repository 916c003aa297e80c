/*
 * Spacer predicate for a bad-character token under an expression parameter whose text is exactly
 * "?"; other bad characters do not match. It is registered with one space and paired with
 * CssSpaceBeforeQuestion.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_EXPRESSION_PARAMETER
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.language.xml.typeIs

internal object CssSpaceAfterQuestion : (SpacerRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
    // Left side is a "?" bad character inside an expression parameter
    rule.on { L: SyntaxNode, R: SyntaxNode ->
      L.typeIs(TokenType.BAD_CHARACTER) && L.parent().typeIs(CSS_EXPRESSION_PARAMETER) && L.text.toString() == "?"
    }
  }
}
