/*
 * Checks CssIndenter results for parsed CSS, turning each (line, indent) pair into "line:width" so
 * the expectations compare only indent lengths.
 */
package fleet.language.css

import andel.text.Text
import fleet.com.intellij.psi.css.impl.CssParser
import fleet.frontend.editor.editorconfig.TypingSettings
import kotlin.test.Test
import kotlin.test.assertEquals

class CssIndenterTest {
  /**
   * By default every line is included, from 0 up to the count given by lines().
   */
  private fun indents(css: String, lines: LongRange = 0L until css.lines().size) =
    CssIndenter.indentRange(lines, CssParser.parse(css), Text(css), null, TypingSettings()).map { (line, indent) ->
      "$line:${indent.indent.length}"
    }

  @Test
  fun `indentRange indents a ruleset nested in media`() {
    assertEquals(
      listOf("0:0", "1:4", "2:8", "3:4", "4:0"),
      indents("@media screen {\na {\ncolor: red;\n}\n}")
    )
  }

  @Test
  fun `indentNewLine indents a blank line inside a block and at top level`() {
    val css = "a {\n\n}\n\n"
    val indent = { line: Long ->
      CssIndenter.indentNewLine(line, CssParser.parse(css), Text(css), null, TypingSettings())?.indent
    }
    assertEquals("    ", indent(1))
    assertEquals("", indent(3))
  }

  @Test
  fun `selector lines reset after a comma and continue after a combinator`() {
    // A selector that starts after a comma is reset by css:reset-nonfirst-class, whereas after "a
    // >" the line with b stays inside css:selector at 4.
    assertEquals(listOf("0:0", "1:0", "2:4", "3:0"), indents("a,\nb {\ncolor: red;\n}"))
    assertEquals(listOf("0:0", "1:4", "2:0"), indents("a >\nb {\n}"))
  }

  @Test
  fun `declaration values continue after a colon and after a comma`() {
    // red continues after the colon and serif continues after the comma, each 4 columns past the
    // declaration's 4.
    assertEquals(
      listOf("0:0", "1:4", "2:8", "3:4", "4:8", "5:0"),
      indents("a {\ncolor:\nred;\nfont: Arial,\nserif;\n}")
    )
  }

  @Test
  fun `comment lines keep their offset from the comment's first line`() {
    // The comment moves from column 2 to 4, and its second line keeps its offset: 5 - 2 = 3, so 4
    // + 3 = 7.
    assertEquals(listOf("0:0", "1:4", "2:7", "3:0"), indents("a {\n  /* one\n     two */\n}"))
  }

  @Test
  fun `parentheses spanning lines indent their content`() {
    assertEquals(
      listOf("0:0", "1:4", "2:8", "3:8", "4:0"),
      indents("a {\nbackground: url(\n\"a.png\"\n);\n}")
    )
  }

  @Test
  fun `lines are indented only within the range`() {
    assertEquals(listOf(), indents("a {\n}", LongRange.EMPTY))
    assertEquals(listOf("1:4"), indents("a {\ncolor: red;\n}", 1L..1L))
  }
}
