/*
 * Spacer predicate for an operator or punctuation token whose parent is an expression parameter,
 * binary operation or selector. The token type is compared against ten types, and the rule is
 * registered with one space after the token.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesBuilder
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIn

internal object CssSpaceAfterOperator : (SpacerRulesBuilder.RuleBuilder) -> Unit {
    override operator fun invoke(rule: SpacerRulesBuilder.RuleBuilder) {
        with(rule) {
            // operator and punctuation tokens inside expressions, binary operations and selectors
            on { L, R ->
                if (L.parent().typeIn(CssElementTypes.CSS_EXPRESSION_PARAMETER, CssElementTypes.CSS_BINARY_OPERATION,
                                CssElementTypes.CSS_SELECTOR)) {
                    val type = L.type
                    type == CssElementTypes.CSS_COLON || type == CssElementTypes.CSS_PLUS
                            || type == CssElementTypes.CSS_ASTERISK || type == CssElementTypes.CSS_SLASH
                            || type == CssElementTypes.CSS_HASH || type == CssElementTypes.CSS_MINUS
                            || type == CssElementTypes.CSS_LE || type == CssElementTypes.CSS_LT
                            || type == CssElementTypes.CSS_GE || type == CssElementTypes.CSS_GT
                } else {
                    // Tokens under any other parent, such as a colon under a declaration, are not
                    // matched here.
                    false
                }
            }
        }
    }
}
