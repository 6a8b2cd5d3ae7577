// Stand-in for Filament's @EntityInstance: marks an int that is a component instance.
package com.google.android.filament;

public @interface EntityInstance {
}
