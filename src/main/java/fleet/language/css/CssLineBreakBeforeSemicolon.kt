/*
 * Line-break predicate matching a semicolon on the right; it is registered with
 * LineBreakType.remove, so breaks before a semicolon are dropped.
 */
package fleet.language.css

import boringFormatter.breaker.LineBreakRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

// Matches a semicolon on the right side.
internal object CssLineBreakBeforeSemicolon : (LineBreakRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: LineBreakRulesBuilder.RuleBuilder) {
        rule.on { L, R ->
            R.typeIs(CssElementTypes.CSS_SEMICOLON)
        }
    }
}
