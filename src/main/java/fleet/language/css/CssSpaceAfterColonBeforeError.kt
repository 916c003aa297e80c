/*
 * Spacer predicate for a declaration colon followed by a term list whose first child is an error
 * element. It is registered with one space, ahead of css:beforeColon and css:afterColon. In the
 * formatter test, "color: ;" keeps its space after the colon.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_COLON
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_DECLARATION
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_TERM_LIST
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.language.xml.typeIs

internal object CssSpaceAfterColonBeforeError : (SpacerRulesBuilder.RuleBuilder) -> Unit {
  override fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
    // Declaration colon followed by a term list that starts with an error element
    rule.on { L: SyntaxNode, R: SyntaxNode ->
      L.typeIs(CSS_COLON) && L.parent().typeIs(CSS_DECLARATION) && R.typeIs(CSS_TERM_LIST) && R.firstChild().typeIs(
        TokenType.ERROR_ELEMENT
      )
    }
  }
}
