// Stand-in for expo-modules-core's Module, which cannot be built here.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

/** A native module: its definition names it and its functions. */
abstract class Module {

  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData
}
