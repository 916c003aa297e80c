/*
 * Spacer predicate for a colon whose parent is a declaration, with any right side; the spacer
 * rules give it one space, as in "color: red".
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.language.xml.typeIs

internal object CssSpaceAfterColon : (SpacerRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
        rule.on { L: SyntaxNode, R: SyntaxNode ->
            L.typeIs(CssElementTypes.CSS_COLON) && L.parent().typeIs(CssElementTypes.CSS_DECLARATION)
        }
    }
}
