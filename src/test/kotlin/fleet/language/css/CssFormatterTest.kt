/*
 * Checks CssFormatter.format on parsed CSS strings against exact expected text; the first test
 * also applies reindent to show the final indented result.
 */
package fleet.language.css

import andel.text.Text
import fleet.com.intellij.psi.css.impl.CssParser
import fleet.frontend.reindent
import kotlin.test.Test
import kotlin.test.assertEquals

class CssFormatterTest {
  private fun format(css: String) = CssFormatter.format(CssParser.parse(css), Text(css))

  @Test
  fun `format sets line breaks and spaces, then the editor re-indents`() {
    assertEquals(
      "a {\n    color: red;\n    background: blue\n}\nb, c > d {\n    margin: 0 auto\n}\n",
      reindent(format("a{color:red;background:blue}\nb,c>d{margin:0 auto}\n"), null)
    )
  }

  @Test
  fun `a comment after an opening brace stays on its line and breaks after`() {
    // There is no break after "{" because a comment follows it; css:afterComment then breaks after
    // the comment, and without reindent the declaration stays at column 0.
    assertEquals("a {/* c */\ncolor: red\n}", format("a{/* c */color:red}"))
  }

  @Test
  fun `import strings and function arguments are spaced`() {
    assertEquals("@import \"a.css\";", format("@import   \"a.css\";"))
    // Commas get one space after and none before, and "+" inside calc gets one space on each side.
    assertEquals("p {\nc: rgba(0, 0, 0, .5);\nw: calc(1px + 2px)\n}", format("p{c:rgba(0,0,0,.5);w:calc(1px+2px)}"))
  }

  @Test
  fun `errors keep the break before a block and the space before a semicolon`() {
    assertEquals("q,\n{\ncolor: ;\n}", format("q,\n{color: ;}"))
  }

  @Test
  fun `blank lines between rulesets are kept up to the maximum`() {
    // lineBreakRules(3) caps the breaks: the six newlines before c shrink to three, while the two
    // before b stay.
    assertEquals("a {\n}\n\nb {\n}\n\n\nc {\n}", format("a{}\n\nb{}\n\n\n\n\n\nc{}"))
  }
}
