// Stand-in for the Fleet editor's part: reads a CSS file, runs the project's jobs on it and prints the result.
package fleet.frontend

import andel.text.Text
import fleet.api.FileAddress
import fleet.com.intellij.psi.css.impl.CssParser
import fleet.frontend.editor.editorconfig.TypingSettings
import fleet.language.css.CssFormatter
import fleet.language.css.CssIndenter
import java.io.File

fun main(args: Array<String>) {
  val path = args.getOrElse(1) { "" }
  val source by lazy { File(path).readText() }
  when {
    args.size == 2 && args[0] == "format" ->
      print(reindent(CssFormatter.format(CssParser.parse(source), Text(source)), FileAddress(path)))
    args.size == 2 && args[0] == "indent" -> print(reindent(source, FileAddress(path)))
    args.size == 3 && args[0] == "newline" -> {
      val indent = CssIndenter.indentNewLine(args[2].toLong() - 1, CssParser.parse(source), Text(source), FileAddress(path), TypingSettings())
      println("\"${indent?.indent.orEmpty()}\"")
    }
    else -> println("usage: format FILE | indent FILE | newline FILE LINE")
  }
}

// every line re-indented; blank lines stay empty
internal fun reindent(source: String, path: FileAddress?): String {
  val lines = source.split('\n')
  val indents = CssIndenter.indentRange(0L until lines.size, CssParser.parse(source), Text(source), path, TypingSettings())
  return lines.zip(indents) { line, (_, indent) -> if (line.isBlank()) "" else indent.indent + line.trimStart() }.joinToString("\n")
}
