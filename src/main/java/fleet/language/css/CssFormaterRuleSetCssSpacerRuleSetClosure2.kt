package fleet.language.css

import boringFormatter.breaker.SpacerRulesSet
import boringFormatter.breaker.spacerRules

internal object CssFormaterRuleSetCssSpacerRuleSetClosure2 : () -> SpacerRulesSet {
    override operator fun invoke(): SpacerRulesSet = spacerRules {

        // spaces between tokens on one line: the first rule that matches decides

        rule("css:afterSimpleSelector", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x1(this)
        }

        rule("css:beforeSimpleSelector", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x2(this)
        }

        rule("css:namespace", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x3(this)
        }

        rule("css:beforeRParen", spaces = 0) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x4(this)
        }

        rule("css:afterLParen", spaces = 0) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x5(this)
        }

        rule("css:importString", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x6(this)
        }

        rule("css:beforeBlock", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x7(this)
        }

        rule("css:beforePseudoPage", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x8(this)
        }

        rule("css:afterOperator", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x10(this)
        }

        rule("css:beforeOperator", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x11(this)
        }

        rule("css:afterOperatorToken", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x12(this)
        }

        rule("css:beforeQuestion", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x13(this)
        }

        rule("css:afterQuestion", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x14(this)
        }

        rule("css:semicolonAfterError", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x15(this)
        }

        rule("css:colonBeforeError", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x16(this)
        }

        rule("css:beforeColon", spaces = 0) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x17(this)
        }

        rule("css:beforeTermList", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x18(this)
        }

        rule("css:beforeSemicolon", spaces = 0) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x19(this)
        }

        rule("css:afterSemicolon", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x20(this)
        }

        rule("css:afterColon", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x21(this)
        }

        rule("css:beforeComma", spaces = 0) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x22(this)
        }

        rule("css:afterComma", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x23(this)
        }

        rule("css:afterRegion", spaces = 1) {
            CssFormaterRuleSetCssSpacerRuleSetClosure2x1x24(this)
        }
    }
}
