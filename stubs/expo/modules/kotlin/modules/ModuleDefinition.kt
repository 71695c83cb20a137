// Stand-in for expo-modules-core's module definition DSL, which cannot be built here.
package expo.modules.kotlin.modules

/** A module's name and its functions, without arguments, by name. */
class ModuleDefinitionData(val name: String, val functions: Map<String, () -> Any?>)

class ModuleDefinitionBuilder {
  private var name = ""
  private val functions = mutableMapOf<String, () -> Any?>()

  fun Name(name: String) {
    this.name = name
  }

  fun Function(name: String, body: () -> Any?) {
    functions[name] = body
  }

  /** Here the body runs at the call, and its result is what the promise resolves to. */
  fun AsyncFunction(name: String, body: () -> Any?) {
    functions[name] = body
  }

  fun build() = ModuleDefinitionData(name, functions)
}

fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
    ModuleDefinitionBuilder().apply(block).build()
