package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder

internal object CssFormaterRuleSetCssSpacerRuleSetClosure2x1x23 : (SpacerRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
    rule.on(CssFormaterRuleSetCssSpacerRuleSetClosure2x1x23x1)
  }
}
