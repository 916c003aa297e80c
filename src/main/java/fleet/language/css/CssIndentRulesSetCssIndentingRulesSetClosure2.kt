package fleet.language.css

import boringFormatter.indenter.IndenterRulesSet
import boringFormatter.indenter.indentingRules
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.lastLeaf
import fleet.com.jetbrains.lang.syntax.next
import fleet.language.xml.typeIn

internal object CssIndentRulesSetCssIndentingRulesSetClosure2 : () -> IndenterRulesSet {
  override fun invoke(): IndenterRulesSet = indentingRules {
    rule("css:inner-block", CssIndentRulesSetCssIndentingRulesSetClosure2x1x1)
    rule("css:inner-parenth", CssIndentRulesSetCssIndentingRulesSetClosure2x1x2)
    rule("css:declaration-after-colon", CssIndentRulesSetCssIndentingRulesSetClosure2x1x3)
    rule("css:selector", CssIndentRulesSetCssIndentingRulesSetClosure2x1x4)
    rule("css:reset-nonfirst-class") {
      startsBeforeToken(CssIndentRulesSetCssIndentingRulesSetClosure2x1x5x1)
      endsAfter { this }
      indentType = reset
      collapsable = true
    }
    rule("css:in-term") {
      startsAt {
        if (type == CssElementTypes.CSS_TERM) {
          val before = prevToken { it.isMeaningfull() }.typeIn(CssElementTypes.CSS_COMMA, CssElementTypes.CSS_COLON)
          before
        }
        else false
      }
      endsBefore {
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
