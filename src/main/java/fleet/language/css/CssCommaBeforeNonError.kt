/*
 * Pair predicate that is true when the left node is a comma and the right node is not an error
 * element; CssSpaceAfterComma registers it.
 */
package fleet.language.css

import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.language.xml.typeIs

internal object CssCommaBeforeNonError : (SyntaxNode, SyntaxNode) -> Boolean {
    override fun invoke(L: SyntaxNode, R: SyntaxNode): Boolean {
        return L.typeIs(CssElementTypes.CSS_COMMA) && !R.typeIs(TokenType.ERROR_ELEMENT)
    }
}
