/*
 * Exposes the CSS indenting rule set, built by IndenterRulesSetFactory from CssIndentingRules,
 * along with helpers those rules use: a whitespace-or-comment test and next and previous sibling
 * lookups.
 */
package fleet.language.css

import boringFormatter.indenter.IndenterRulesSetFactory
import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.language.xml.typeIn

val CssIndentingRulesSet = IndenterRulesSetFactory(CssIndentingRules)

// neither whitespace nor a comment
fun SyntaxNode.isMeaningfull() = !typeIn(TokenType.WHITE_SPACE, CssElementTypes.CSS_COMMENT)

fun SyntaxNode.nextMeaningfullSibling() = nextSibling(CssIndentRulesSetNextMeaningfullSiblingClosure)

fun SyntaxNode.prevMeaningfullSibling() = prevSibling(CssIndentRulesSetPrevMeaningfullSiblingClosure)
