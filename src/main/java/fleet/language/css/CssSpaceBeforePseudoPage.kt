/*
 * Spacer predicate for a CSS_PSEUDO_PAGE node on the right; the spacer rules give one space before
 * it.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

internal object CssSpaceBeforePseudoPage : (SpacerRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
    rule.on { L, R ->
      R.typeIs(CssElementTypes.CSS_PSEUDO_PAGE)
    }
  }
}
