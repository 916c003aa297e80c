/*
 * Behaves like CssIndentRulesSetNextMeaningfullSiblingClosure: a node passes exactly when its
 * isMeaningfull check returns true.
 */
package fleet.language.css

import fleet.com.jetbrains.lang.syntax.SyntaxNode

internal object CssIndentRulesSetPrevMeaningfullSiblingClosure : (SyntaxNode) -> Boolean {
  override fun invoke(node: SyntaxNode): Boolean =
    node.isMeaningfull()
}
