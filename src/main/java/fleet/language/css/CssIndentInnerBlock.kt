package fleet.language.css

import boringFormatter.indenter.IndentingRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

// Inside a block: from an opening brace up to its closing brace.
internal object CssIndentInnerBlock : (IndentingRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: IndentingRulesBuilder.RuleBuilder) {
        rule.startsAt { typeIs(CssElementTypes.CSS_LBRACE) }
        // Ends before the matching closing brace, so the brace line keeps the outer indent.
        rule.endsBefore { nextSibling { it.typeIs(CssElementTypes.CSS_RBRACE) } }
    }
}
