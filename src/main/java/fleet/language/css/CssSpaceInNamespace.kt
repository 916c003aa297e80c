package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIn
import fleet.language.xml.typeIs

/**
 * Identifiers and strings directly under a namespace rule each get one space before them.
 */
internal object CssSpaceInNamespace : (SpacerRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
    // Identifier or string on the right side inside a namespace rule
    rule.on { L, R ->
      R.typeIn(CssElementTypes.CSS_IDENT, CssElementTypes.CSS_STRING) &&
        R.parent().typeIs(CssElementTypes.CSS_NAMESPACE)
    }
  }
}
