/*
 * Spacer predicate for a colon on the right, whatever its parent; it gives zero spaces and is
 * checked after the operator rules, which may match colons first.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.language.xml.typeIs

internal object CssSpaceBeforeColon : (SpacerRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
        rule.on { L: SyntaxNode, R: SyntaxNode -> R.typeIs(CssElementTypes.CSS_COLON) }
    }
}
