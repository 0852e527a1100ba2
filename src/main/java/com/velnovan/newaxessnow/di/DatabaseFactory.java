/*
 * Builds the app's Room database when Koin first asks for LocalDatabase, using the Android context
 * registered with Koin.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import androidx.room.Room;

import com.velnovan.newaxessnow.core.persistence.LocalDatabase;

import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared instance that ApiModuleDefinition attaches to the LocalDatabase entry.
 */
final class DatabaseFactory extends Lambda<LocalDatabase>
        implements Function2<Scope, DefinitionParameters, LocalDatabase> {
    public static final DatabaseFactory instance = new DatabaseFactory();

    DatabaseFactory() {
        super(2);
    }

    @Override
    public final LocalDatabase invoke( Scope $receiver,  DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each call builds a new database object over the file axessnow.db; the Single entry in
        // ApiModuleDefinition makes this run once per container. androidContext fails if Koin was
        // started without an Android context.
        return Room.databaseBuilder(ModuleExtKt.androidContext($receiver), LocalDatabase.class, "axessnow.db").build();
    }
}
