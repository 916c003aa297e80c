/*
 * Indenting rule that covers exactly one selector-list node, starting and ending at it. In the
 * indenter test, "a >\nb {" puts b four columns in.
 */
package fleet.language.css

import boringFormatter.indenter.IndentingRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

// A selector list continued over several lines.
internal object CssIndentSelector : (IndentingRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: IndentingRulesBuilder.RuleBuilder) {
        rule.startsAt { typeIs(CssElementTypes.CSS_SELECTOR_LIST) }
        rule.endsAfter { this }
        rule.collapsable = true
    }
}
