/*
 * Line-break predicate matching any pair whose right side is a closing brace; it is registered
 * with one break, so each "}" starts a line.
 */
package fleet.language.css

import boringFormatter.breaker.LineBreakRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

// Break before a closing brace.
internal object CssLineBreakBeforeRBrace : (LineBreakRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: LineBreakRulesBuilder.RuleBuilder) {
        rule.on { L, R ->
            R.typeIs(CssElementTypes.CSS_RBRACE)
        }
    }
}
