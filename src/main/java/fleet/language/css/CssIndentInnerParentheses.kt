package fleet.language.css

import boringFormatter.indenter.IndentingRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

// Inside parentheses: from an opening parenthesis up to its closing one.
internal object CssIndentInnerParentheses : (IndentingRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: IndentingRulesBuilder.RuleBuilder) {
        rule.startsAt { typeIs(CssElementTypes.CSS_LPAREN) }
        // Ends before the matching closing parenthesis, so the parenthesis token is outside this
        // indent.
        rule.endsBefore { nextSibling { it.typeIs(CssElementTypes.CSS_RPAREN) } }
    }
}
