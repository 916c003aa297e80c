/*
 * Spacer predicate for a simple selector on the left; it is the first spacer rule, so its one
 * space wins whenever it matches.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

internal object CssSpaceAfterSimpleSelector : (SpacerRulesBuilder.RuleBuilder) -> Unit {
    override operator fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
        with(rule) {
            on { L, R -> L.typeIs(CssElementTypes.CSS_SIMPLE_SELECTOR) }
        }
    }
}
