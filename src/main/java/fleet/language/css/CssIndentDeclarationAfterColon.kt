/*
 * Indenting rule that begins at a colon directly under a declaration. It ends after the next
 * meaningful sibling, or after the colon itself when nothing meaningful follows, and it is
 * collapsable.
 */
package fleet.language.css

import boringFormatter.indenter.IndentingRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

// A declaration's value continued after its colon.
internal object CssIndentDeclarationAfterColon : (IndentingRulesBuilder.RuleBuilder) -> Unit {
    override fun invoke(rule: IndentingRulesBuilder.RuleBuilder) {
        rule.startsAt { typeIs(CssElementTypes.CSS_COLON) && parent().typeIs(CssElementTypes.CSS_DECLARATION) }
        rule.endsAfter { nextMeaningfullSibling() ?: this }
        rule.collapsable = true
    }
}
