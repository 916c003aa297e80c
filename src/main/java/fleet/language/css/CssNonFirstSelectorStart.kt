package fleet.language.css

import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.firstLeaf
import fleet.language.xml.typeIs

// The first token of a selector that is not the first of its list.
internal object CssNonFirstSelectorStart : (SyntaxNode) -> Boolean {
    override fun invoke(node: SyntaxNode): Boolean {
        // Search starts at the node itself. Null outside any selector, which makes the result
        // false.
        val selector = generateSequence(node) { it.parent() }.firstOrNull { it.typeIs(CssElementTypes.CSS_SELECTOR) }
        // True only for the selector's first leaf, and only when a comma precedes the selector.
        return selector?.firstLeaf() == node && selector.prevMeaningfullSibling().typeIs(CssElementTypes.CSS_COMMA)
    }
}
