/*
 * Line-break predicate for an @import keyword followed by anything but a comment.
 * CssLineBreakRules pairs it with LineBreakType.remove, so the import target stays on its line.
 */
package fleet.language.css

import boringFormatter.breaker.LineBreakRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

// Matches an @import keyword not followed by a comment.
internal object CssLineBreakAfterImportSym : (LineBreakRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: LineBreakRulesBuilder.RuleBuilder) {
        rule.on { L, R ->
            L.typeIs(CssElementTypes.CSS_IMPORT_SYM) && !R.typeIs(CssElementTypes.CSS_COMMENT)
        }
    }
}
