/*
 * Exposes the fully qualified HomeViewModel class name as a public static string field.
 */
package io.github.ralmerex.cashquiz.feature.home;

/**
 * The BindsModule's lazy class key for HomeViewModel, by name, as the Hilt component reads it.
 */
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.github.ralmerex.cashquiz.feature.home.HomeViewModel";
}
