/*
 * Supplies a nested map from ItemModule: for each ProcurementListIdentity, a map from String keys
 * to lists of VariableWeightData. The factory needs nothing but the module.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

public final class ItemModule_PrepackagedItemDataMap$app_releaseFactory implements Factory<Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>>> {
  private final ItemModule module;

  public ItemModule_PrepackagedItemDataMap$app_releaseFactory(ItemModule module) {
    this.module = module;
  }

  @Override
  public Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>> get() {
    return prepackagedItemDataMap$app_release(module);
  }

  public static ItemModule_PrepackagedItemDataMap$app_releaseFactory create(ItemModule module) {
    return new ItemModule_PrepackagedItemDataMap$app_releaseFactory(module);
  }

  public static Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>> prepackagedItemDataMap$app_release(
      ItemModule module) {
    // Null is rejected with a NullPointerException; an empty map passes through unchanged.
    return Preconditions.checkNotNullFromProvides(module.prepackagedItemDataMap$app_release());
  }
}
