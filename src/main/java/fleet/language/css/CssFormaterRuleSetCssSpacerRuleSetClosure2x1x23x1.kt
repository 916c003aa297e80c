package fleet.language.css

import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.language.xml.typeIs

internal object CssFormaterRuleSetCssSpacerRuleSetClosure2x1x23x1 : (SyntaxNode, SyntaxNode) -> Boolean {
    override fun invoke(L: SyntaxNode, R: SyntaxNode): Boolean {
        return L.typeIs(CssElementTypes.CSS_COMMA) && !R.typeIs(TokenType.ERROR_ELEMENT)
    }
}
