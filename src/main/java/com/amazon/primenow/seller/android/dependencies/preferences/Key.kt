/*
 * Names every preference slot. Preferences stores each value under the constant's name and, on
 * construction, deletes any stored key that matches no constant, so renaming or removing a
 * constant discards its saved value.
 */
package com.amazon.primenow.seller.android.dependencies.preferences

enum class Key {
    Cookies,
    BetaUserEnabled,
    CurrentMarketplace,
    PhoneNumber,
    DeviceId,
    UseMockBackend,
    DeviceToken,
    CSRFToken,
    PhysicalStoreId,
    LastUserActivity,
    CurrentShopper,
    CurrentMerchantConfig,
    ShowBulkWeightInstructions,
    ActiveShopperModes,
    JobId,
    ItemNotFoundVerificationEnabled,
    StageByTemperatureValidationEnabled,
    StagingEnabled,
    AbandonEnabled,
    StagingBypassEnabled,
    ScanToBagMode,
    InventoryWalkAuditEnabled,
    InventoryWalkUpdateQuantityEnabled,
    DebugScannerEnabled,
    CoachingEnabled,
    SelectWorkProfile,
    ShouldSetupShopper,
    LocalContainerCache,
    LastVersionForcedInstall,
    VerboseLoggingEnabled,
    VerboseLoggingOverrideExpiry,
    VerboseLoggingEvents,
    DisplaySignOutSelectingWorkProfile,
    ScanningMethod,
    CurrentlyPairedAccessory,
    /**
     * Holds one JSON map from stream name to record arrays, which is rewritten whole on each set.
     */
    SnowCentralKinesisRecords,
    SnowCentralKinesisRecordsFeatureGating,
    SSLCertDirectory
}
