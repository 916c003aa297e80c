/*
 * Spacer predicate for a left parenthesis on the left; it is registered with zero spaces, as in
 * "rgba(0".
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

internal object CssSpaceAfterLParen : (SpacerRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
    rule.on { L, R ->
      L.typeIs(CssElementTypes.CSS_LPAREN)
    }
  }
}
