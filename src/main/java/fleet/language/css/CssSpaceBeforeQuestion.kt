/*
 * Spacer predicate for a bad-character token under an expression parameter on the right, whose
 * text must equal "?". It pairs with CssSpaceAfterQuestion, so a "?" gets one space on each side.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_EXPRESSION_PARAMETER
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.language.xml.typeIs

internal object CssSpaceBeforeQuestion : (SpacerRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
    // Right side is a "?" bad character inside an expression parameter
    rule.on { L: SyntaxNode, R: SyntaxNode ->
      R.typeIs(TokenType.BAD_CHARACTER) && R.parent().typeIs(CSS_EXPRESSION_PARAMETER) && R.text.toString() == "?"
    }
  }
}
