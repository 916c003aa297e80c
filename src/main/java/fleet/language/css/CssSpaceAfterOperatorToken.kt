/*
 * Spacer predicate on the left token, true only when both checks hold: its parent is an expression
 * parameter, binary operation or selector, and its type is one of ten operator and punctuation
 * types. Membership is checked against a list built on each call. A colon under a declaration
 * fails the parent check and is left to later rules such as css:afterColon, which needs a
 * declaration parent. Registered in CssSpacerRules with one space, right after css:beforeOperator.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_ASTERISK
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_BINARY_OPERATION
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_COLON
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_EXPRESSION_PARAMETER
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_GE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_GT
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_HASH
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_LE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_LT
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_MINUS
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_PLUS
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_SELECTOR
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_SLASH
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.language.xml.typeIn

internal object CssSpaceAfterOperatorToken : (SpacerRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
    // Left side is an operator token inside an expression parameter, binary operation or selector
    rule.on { L: SyntaxNode, R: SyntaxNode ->
      (L.parent().typeIn(
        CSS_EXPRESSION_PARAMETER,
        CSS_BINARY_OPERATION,
        CSS_SELECTOR
      ) && L.type in listOf(
        CSS_COLON,
        CSS_PLUS,
        CSS_ASTERISK,
        CSS_SLASH,
        CSS_HASH,
        CSS_MINUS,
        CSS_LE,
        CSS_LT,
        CSS_GE,
        CSS_GT
      ))
    }
  }
}
