package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

internal object CssSpaceBeforeImportString : (SpacerRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
    // String on the right side inside an import rule
    rule.on { L, R ->
      R.typeIs(CssElementTypes.CSS_STRING) && R.parent().typeIs(CssElementTypes.CSS_IMPORT)
    }
  }
}
