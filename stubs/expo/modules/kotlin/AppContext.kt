// Stand-in for expo-modules-core's AppContext, which cannot be built here.
package expo.modules.kotlin

import android.app.Activity
import android.content.Context
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData

/** What the host gives its modules, and the lookup by name through which JS calls them. */
class AppContext(
    val reactContext: Context?,
    val currentActivity: Activity?,
    modules: List<Module>
) {

  private val definitions: Map<String, ModuleDefinitionData> =
      modules.associate { module ->
        module.appContext = this
        module.definition().let { it.name to it }
      }

  /** Runs [moduleName]'s function [functionName], as JS does, and returns its result. */
  fun callFunction(moduleName: String, functionName: String): Any? =
      definitions.getValue(moduleName).functions.getValue(functionName)()
}
