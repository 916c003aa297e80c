package fleet.language.css

import boringFormatter.breaker.LineBreakRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.lastLeaf
import fleet.language.xml.typeIs

// Break after anything ending with a closing brace, unless a semicolon follows.
internal object CssLineBreakAfterRBrace : (LineBreakRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: LineBreakRulesBuilder.RuleBuilder) {
        // Uses the last leaf, so a whole ruleset on the left matches; "};" keeps its semicolon
        // attached.
        rule.on { L, R ->
            L.lastLeaf().typeIs(CssElementTypes.CSS_RBRACE) && !R.typeIs(CssElementTypes.CSS_SEMICOLON)
        }
    }
}
