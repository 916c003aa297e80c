/*
 * Line-break predicate for a semicolon on the left, either as the token itself or as the last leaf
 * of a larger node, when no comment starts the right side. CssLineBreakRules asks for one break.
 */
package fleet.language.css

import boringFormatter.breaker.LineBreakRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.firstLeaf
import fleet.com.jetbrains.lang.syntax.lastLeaf
import fleet.language.xml.typeIs

// Break after a semicolon, unless a comment follows.
internal object CssLineBreakAfterSemicolon : (LineBreakRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: LineBreakRulesBuilder.RuleBuilder) {
        rule.on { L, R ->
            (L.typeIs(CssElementTypes.CSS_SEMICOLON) || L.lastLeaf().typeIs(CssElementTypes.CSS_SEMICOLON)) &&
                !R.typeIs(CssElementTypes.CSS_COMMENT) &&
                !R.firstLeaf().typeIs(CssElementTypes.CSS_COMMENT)
        }
    }
}
