/*
 * Assembles the CSS indenting rules into one set: four come from separate objects and three are
 * written inline. CssIndentRulesSet wraps the set in a factory.
 */
package fleet.language.css

import boringFormatter.indenter.IndenterRulesSet
import boringFormatter.indenter.indentingRules
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.lastLeaf
import fleet.com.jetbrains.lang.syntax.next
import fleet.language.xml.typeIn

internal object CssIndentingRules : () -> IndenterRulesSet {
  override fun invoke(): IndenterRulesSet = indentingRules {
    rule("css:inner-block", CssIndentInnerBlock)
    rule("css:inner-parenth", CssIndentInnerParentheses)
    rule("css:declaration-after-colon", CssIndentDeclarationAfterColon)
    rule("css:selector", CssIndentSelector)
    // Resets the indent from the first token of each selector that follows a comma, so "a,\nb {"
    // leaves b at column 0.
    rule("css:reset-nonfirst-class") {
      startsBeforeToken(CssNonFirstSelectorStart)
      endsAfter { this }
      indentType = reset
      collapsable = true
    }
    rule("css:in-term") {
      startsAt {
        if (type == CssElementTypes.CSS_TERM) {
          // A term whose previous token, skipping whitespace and comments, is a comma or colon
          // starts a continuation, as with serif after "font: Arial,".
          prevToken { it.isMeaningfull() }.typeIn(CssElementTypes.CSS_COMMA, CssElementTypes.CSS_COLON)
        }
        else false
      }
      endsBefore {
        // Without a following comma or semicolon sibling, the rule ends before the token after the
        // parent's last leaf.
        nextSibling { it.type == CssElementTypes.CSS_COMMA || it.type == CssElementTypes.CSS_SEMICOLON } ?: parent()?.lastLeaf()?.next()
      }
      collapsable = true
    }
    rule("css:comments") {
      startsAt { type == CssElementTypes.CSS_COMMENT }
      endsAfter { this }
      indentType = saveRelative
    }
  }
}
