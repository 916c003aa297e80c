/*
 * Builds the CSS spacer rule set from twenty-three named rules. Each rule gives zero or one space
 * and gets its predicate from its own object; five give zero spaces (parentheses, colon,
 * semicolon, comma) and the rest give one. CssFormaterRuleSet holds the result lazily for the
 * breaking session.
 */
package fleet.language.css

import boringFormatter.breaker.SpacerRulesSet
import boringFormatter.breaker.spacerRules

internal object CssSpacerRules : () -> SpacerRulesSet {
    override operator fun invoke(): SpacerRulesSet = spacerRules {

        // spaces between tokens on one line: the first rule that matches decides

        rule("css:afterSimpleSelector", spaces = 1) {
            CssSpaceAfterSimpleSelector(this)
        }

        rule("css:beforeSimpleSelector", spaces = 1) {
            CssSpaceBeforeSimpleSelector(this)
        }

        rule("css:namespace", spaces = 1) {
            CssSpaceInNamespace(this)
        }

        // The zero-space parenthesis rules come before the operator rules, so a "-" right after
        // "(" is not padded on that side.
        rule("css:beforeRParen", spaces = 0) {
            CssSpaceBeforeRParen(this)
        }

        rule("css:afterLParen", spaces = 0) {
            CssSpaceAfterLParen(this)
        }

        rule("css:importString", spaces = 1) {
            CssSpaceBeforeImportString(this)
        }

        rule("css:beforeBlock", spaces = 1) {
            CssSpaceBeforeBlock(this)
        }

        rule("css:beforePseudoPage", spaces = 1) {
            CssSpaceBeforePseudoPage(this)
        }

        rule("css:afterOperator", spaces = 1) {
            CssSpaceAfterOperator(this)
        }

        // Checked before css:beforeColon, so a colon under an expression parameter, binary
        // operation or selector gets one space before it.
        rule("css:beforeOperator", spaces = 1) {
            CssSpaceBeforeOperator(this)
        }

        rule("css:afterOperatorToken", spaces = 1) {
            CssSpaceAfterOperatorToken(this)
        }

        rule("css:beforeQuestion", spaces = 1) {
            CssSpaceBeforeQuestion(this)
        }

        rule("css:afterQuestion", spaces = 1) {
            CssSpaceAfterQuestion(this)
        }

        // Both error rules come before css:beforeColon and css:beforeSemicolon, so their one space
        // wins over the zero those rules give; "q,\n{color: ;}" keeps "color: ;".
        rule("css:semicolonAfterError", spaces = 1) {
            CssSpaceBeforeSemicolonAfterError(this)
        }

        rule("css:colonBeforeError", spaces = 1) {
            CssSpaceAfterColonBeforeError(this)
        }

        rule("css:beforeColon", spaces = 0) {
            CssSpaceBeforeColon(this)
        }

        // A declaration colon followed by a term list is spaced by this rule before css:afterColon
        // is tried; both give one space.
        rule("css:beforeTermList", spaces = 1) {
            CssSpaceBeforeTermList(this)
        }

        rule("css:beforeSemicolon", spaces = 0) {
            CssSpaceBeforeSemicolon(this)
        }

        rule("css:afterSemicolon", spaces = 1) {
            CssSpaceAfterSemicolon(this)
        }

        rule("css:afterColon", spaces = 1) {
            CssSpaceAfterColon(this)
        }

        rule("css:beforeComma", spaces = 0) {
            CssSpaceBeforeComma(this)
        }

        rule("css:afterComma", spaces = 1) {
            CssSpaceAfterComma(this)
        }

        rule("css:afterRegion", spaces = 1) {
            CssSpaceAfterRegion(this)
        }
    }
}
