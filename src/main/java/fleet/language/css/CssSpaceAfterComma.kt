/*
 * Spacer rule built on CssCommaBeforeNonError: it matches a comma unless an error element follows.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder

internal object CssSpaceAfterComma : (SpacerRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
    rule.on(CssCommaBeforeNonError)
  }
}
