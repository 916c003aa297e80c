package fleet.language.css

import boringFormatter.breaker.LineBreakRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

// Break after an opening brace, unless a comment follows.
internal object CssLineBreakAfterLBrace : (LineBreakRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: LineBreakRulesBuilder.RuleBuilder) {
        // A following comment stays on the brace's line; the after-comment rule then breaks after
        // it.
        rule.on { L, R ->
            L.typeIs(CssElementTypes.CSS_LBRACE) && !R.typeIs(CssElementTypes.CSS_COMMENT)
        }
    }
}
