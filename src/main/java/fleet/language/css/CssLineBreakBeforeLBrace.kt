package fleet.language.css

import boringFormatter.breaker.LineBreakRulesBuilder
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.lastLeaf
import fleet.language.xml.typeIs

// Break before a declaration block, unless the left side ends with an error element.
internal object CssLineBreakBeforeLBrace : (LineBreakRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: LineBreakRulesBuilder.RuleBuilder) {
        // When the selector ends in an error element, an existing break stays: "q,\n{" keeps the
        // brace on its own line.
        rule.on { L, R ->
            R.typeIs(CssElementTypes.CSS_DECLARATION_BLOCK) && !L.lastLeaf().typeIs(TokenType.ERROR_ELEMENT)
        }
    }
}
