package fleet.language.css

import boringFormatter.breaker.LineBreakRulesSet
import boringFormatter.breaker.LineBreakType
import boringFormatter.breaker.lineBreakRules
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.language.xml.typeIs

internal object CssLineBreakRules : () -> LineBreakRulesSet {
    /**
     * 3 caps the breaks kept between tokens. Six newlines before a ruleset become three, leaving
     * two blank lines; fewer stay as written.
     */
    override operator fun invoke(): LineBreakRulesSet = lineBreakRules(3) {

        // multiline style: line breaks after each left brace and around each right brace
        // { display: block; }

        // this rule removes line breaks before L-brace
        rule("css:beforeLBrace", lineBreaks = LineBreakType.remove) {
            // Puts "{" on the selector's line unless the selector ends with an error element.
            CssLineBreakBeforeLBrace(this)
        }

        // this rule inserts one line break after L-brace
        rule("css:afterLBrace", lineBreaks = 1) {
            CssLineBreakAfterLBrace(this)
        }

        // this rule inserts one line break before R-brace
        rule("css:beforeRBrace", lineBreaks = 1) {
            CssLineBreakBeforeRBrace(this)
        }

        // this rule inserts one line break after R-brace
        rule("css:afterRBrace", lineBreaks = 1) {
            CssLineBreakAfterRBrace(this)
        }

        // this rule removes line breaks before semicolon
        // { display: block; }
        rule("css:beforeSemicolon", lineBreaks = LineBreakType.remove) {
            CssLineBreakBeforeSemicolon(this)
        }

        // this rule inserts one line break after semicolon
        rule("css:afterSemicolon", lineBreaks = 1) {
            CssLineBreakAfterSemicolon(this)
        }

        // this rule inserts one line break after comment
        rule("css:afterComment", lineBreaks = 1) {
            // Fires for any comment on the left, so a comment kept after "{" or ";" still ends its
            // line.
            on { L, R -> L.typeIs(CssElementTypes.CSS_COMMENT) }
        }

        // this rule removes line breaks before colon
        // { display : block; }
        rule("css:beforeColon", lineBreaks = LineBreakType.remove) {
            on { L, R -> R.typeIs(CssElementTypes.CSS_COLON) }
        }

        // this rule removes line breaks after colon
        // { display: block; }
        rule("css:afterColon", lineBreaks = LineBreakType.remove) {
            on { L, R -> L.typeIs(CssElementTypes.CSS_COLON) }
        }

        // Keeps the @import target on the keyword's line unless a comment follows the keyword.
        rule("css:after-CSS_IMPORT_SYM", lineBreaks = LineBreakType.remove) {
            CssLineBreakAfterImportSym(this)
        }
    }
}
