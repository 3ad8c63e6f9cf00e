/*
 * Uses the navigation stack to inject dependencies into fragments as the FragmentManager creates
 * them. On creation, the fragment's "pageId" argument selects a page from the stack. The type of
 * that page's component picks a branch, and the fragment's concrete class picks which inject
 * overload runs. Pause and resume of every observed fragment are forwarded to the stack, and
 * destroying a dialog fragment that carries a pageId tells the stack that page is gone. The stack
 * is the only shared state, and a page must be registered in it under the fragment's pageId before
 * the fragment is created, or injection is skipped without any error.
 */
package com.amazon.primenow.seller.android.order

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.amazon.primenow.seller.android.celebration.CelebrationFragment
import com.amazon.primenow.seller.android.coaching.HeaderSectionGuidanceComponent
import com.amazon.primenow.seller.android.coaching.HeaderSectionInstructionFragment
import com.amazon.primenow.seller.android.coaching.PageableGuidanceComponent
import com.amazon.primenow.seller.android.coaching.PageableInstructionFragment
import com.amazon.primenow.seller.android.coaching.TextImageGuidanceComponent
import com.amazon.primenow.seller.android.coaching.TextImageInstructionFragment
import com.amazon.primenow.seller.android.dialog.ResultDialogComponent
import com.amazon.primenow.seller.android.dialog.ResultDialogFragment
import com.amazon.primenow.seller.android.interrupt.FinishPauseOrderFragment
import com.amazon.primenow.seller.android.interrupt.ScanToPauseOrderFragment
import com.amazon.primenow.seller.android.interrupt.ScanToResumeOrderFragment
import com.amazon.primenow.seller.android.interrupt.StartPauseOrderFragment
import com.amazon.primenow.seller.android.interrupt.StartResumeOrderFragment
import com.amazon.primenow.seller.android.invoice.InvoiceFragment
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingFragment
import com.amazon.primenow.seller.android.invoice.invoicehandoff.InvoiceHandoffFragment
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingComponent
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingFragment
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack
import com.amazon.primenow.seller.android.order.container.scan.ManageContainersFragment
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersComponent
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersFragment
import com.amazon.primenow.seller.android.order.container.slam.CountContainersFragment
import com.amazon.primenow.seller.android.order.container.slam.MergedPrintLabelsFragment
import com.amazon.primenow.seller.android.order.container.slam.PrintLabelsFragment
import com.amazon.primenow.seller.android.order.container.slam.SealContainersFragment
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponent
import com.amazon.primenow.seller.android.order.container.slam.VerifyContainersFragment
import com.amazon.primenow.seller.android.order.headless.ProcurementListMenuFragment
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent
import com.amazon.primenow.seller.android.order.item.PickedItemDetailsFragment
import com.amazon.primenow.seller.android.order.item.PickedReplacementItemDetailsFragment
import com.amazon.primenow.seller.android.order.item.PreselectedReplacementFragment
import com.amazon.primenow.seller.android.order.item.ShortedItemDetailsFragment
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.order.item.feedback.ItemFeedbackFragment
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemComponent
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemFragment
import com.amazon.primenow.seller.android.order.item.moredetails.MoreDetailsFragment
import com.amazon.primenow.seller.android.order.item.scanids.ScanIdsFragment
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapComponent
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapFragment
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpConfirmationFragment
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpInstructionsFragment
import com.amazon.primenow.seller.android.order.recover.RecoveredOrderInstructionFragment
import com.amazon.primenow.seller.android.order.salvage.SalvageContainersFragment
import com.amazon.primenow.seller.android.order.salvage.SalvageItemsFragment
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryFragment
import com.amazon.primenow.seller.android.pickitems.PickItemsFragment
import com.amazon.primenow.seller.android.pickitems.PickItemsHostFragment
import com.amazon.primenow.seller.android.pickitems.abandonedtask.AbandonedTaskFragment
import com.amazon.primenow.seller.android.pickitems.abandonedtask.ContainerListFragment
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent
import com.amazon.primenow.seller.android.pickitems.addreplacement.ReplaceItemFragment
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonFragment
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PickPreselectedItemFragment
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PreselectedReplacementComponent
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsComponent
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsFragment
import com.amazon.primenow.seller.android.pickitems.directedbagslot.DirectedBagSlotFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityComponent
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeighLaterFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImageFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveItemFragment
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemFragment
import com.amazon.primenow.seller.android.pickitems.prepackageditem.ScanPrepackagedItemFragment
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment
import com.amazon.primenow.seller.android.pointofsale.PointOfSaleFragment
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponseFragment
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.ReplacementInstructionsFragment

import kotlin.Unit

/**
 * Holds no state of its own: the stack is both the lookup table for components and the target of
 * every lifecycle notification. It only receives events once registered on a FragmentManager
 * through registerFragmentLifecycleCallbacks.
 */
class ProcurementWorkflowInjectionLifecycle(
    val stack: ProcurementWorkflowNavigationStack
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * The framework calls this after the fragment's own onCreate has returned, so anything
     * injected here is not yet set while that onCreate runs. It is available from onCreateView
     * onward. The method never fails for a fragment without a page, but it can throw for a page
     * whose component falls through to the final else branch without implementing
     * ProcurementListComponentContract.
     */
    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        // A fragment with no arguments or no "pageId" string skips injection entirely and goes
        // straight to the options-menu call below. The page is cast to a nullable type, so a
        // pageId the stack does not know yields null and injection is skipped silently. The outer
        // when tests the component's type top to bottom and the first match wins, so a component
        // implementing two of these interfaces is handled only by the earlier branch.
        f.arguments?.getString("pageId")?.let { pageId ->
            (stack.getPage(pageId) as FragmentNavigationPage<Any>?)?.let { fragmentNavigationPage ->
                when (val component = fragmentNavigationPage.component) {
                    is Unit -> Log.d("InjectionLifecycle", "No component for dialog")

                    is ResultDialogComponent -> {
                        // The is-check smart-casts f to the concrete fragment class, which lets
                        // Kotlin pick the matching inject overload at compile time. Without it f
                        // stays a plain Fragment and no overload applies. A fragment of any other
                        // class under this component is not injected.
                        if (f is ResultDialogFragment) {
                            (fragmentNavigationPage.component as ResultDialogComponent).inject(f)
                        }
                    }

                    is AddReplacementComponent -> {
                        // Only ReplaceItemFragment is injected from an AddReplacementComponent
                        // page. Every other fragment pointing at such a page is left untouched.
                        if (f is ReplaceItemFragment) {
                            (fragmentNavigationPage.component as AddReplacementComponent).inject(f)
                        }
                    }

                    is PreselectedReplacementComponent -> {
                        // Two fragment classes share this component, and each is sent to its own
                        // inject overload. For example, a PickPreselectedItemFragment whose page
                        // holds a PreselectedReplacementComponent fails the first check and
                        // matches the second.
                        if (f is PreselectedReplacementFragment) {
                            (fragmentNavigationPage.component as PreselectedReplacementComponent).inject(
                                f
                            )
                        } else if (f is PickPreselectedItemFragment) {
                            (fragmentNavigationPage.component as PreselectedReplacementComponent).inject(
                                f
                            )
                        }
                    }

                    is EnterQuantityComponent -> {
                        // EnterQuantityFragment is the only consumer of this component here.
                        // WeighLaterFragment, from the same package, is injected from
                        // ItemDetailsComponent instead.
                        if (f is EnterQuantityFragment) {
                            (fragmentNavigationPage.component as EnterQuantityComponent).inject(f)
                        }
                    }

                    is IncorrectItemComponent -> {
                        // Same single-fragment pattern: a mismatched fragment class under this
                        // component produces no injection and no log.
                        if (f is IncorrectItemFragment) {
                            (fragmentNavigationPage.component as IncorrectItemComponent).inject(f)
                        }
                    }

                    is SuggestionsComponent -> {
                        // Suggestions pages inject only SuggestionsFragment. Replacement fragments
                        // are handled by the AddReplacementComponent and
                        // PreselectedReplacementComponent branches above.
                        if (f is SuggestionsFragment) {
                            (fragmentNavigationPage.component as SuggestionsComponent).inject(f)
                        }
                    }

                    is UpdateItemPricingComponent -> {
                        // UpdateItemPricingFragment takes its own component, while
                        // CheckItemPricingFragment is served by the list component in the else
                        // branch.
                        if (f is UpdateItemPricingFragment) {
                            (fragmentNavigationPage.component as UpdateItemPricingComponent).inject(f)
                        }
                    }

                    is StoreMapComponent -> {
                        // Only StoreMapFragment is injected from a StoreMapComponent page.
                        if (f is StoreMapFragment) {
                            (fragmentNavigationPage.component as StoreMapComponent).inject(f)
                        }
                    }

                    is ItemDetailsComponent -> {
                        // One component serves sixteen fragment classes, from the scan, details,
                        // prepackaged, remove, ask-for-help and capture-image screens. Example: a
                        // WeighLaterFragment whose pageId maps to a page holding an
                        // ItemDetailsComponent reaches the WeighLaterFragment overload. A
                        // StoreMapFragment pointing at the same page matches no case and is not
                        // injected. If one listed class extended another, the case listed first
                        // would decide which overload runs.
                        when (f) {
                            is ScanIdsFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is UnpickedItemDetailsFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is PickedItemDetailsFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is PickedReplacementItemDetailsFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is ShortedItemDetailsFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is MoreDetailsFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is ItemFeedbackFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is ItemNotFoundReasonFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is WeighLaterFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is AddPrepackagedItemFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is ScanPrepackagedItemFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is ScanToBagUndirectedFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is RemoveItemFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is AskForHelpInstructionsFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is AskForHelpConfirmationFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }

                            is CaptureImageFragment -> {
                                (fragmentNavigationPage.component as ItemDetailsComponent).inject(f)
                            }
                        }
                    }

                    is SlamContainersComponent -> {
                        // Six fragments use the container component, including
                        // InvoiceHandoffFragment from the invoice package. Any other fragment
                        // class under this component falls through the when with no effect.
                        when (f) {
                            is InvoiceHandoffFragment -> {
                                (fragmentNavigationPage.component as SlamContainersComponent).inject(f)
                            }

                            is CountContainersFragment -> {
                                (fragmentNavigationPage.component as SlamContainersComponent).inject(f)
                            }

                            is PrintLabelsFragment -> {
                                (fragmentNavigationPage.component as SlamContainersComponent).inject(f)
                            }

                            is MergedPrintLabelsFragment -> {
                                (fragmentNavigationPage.component as SlamContainersComponent).inject(f)
                            }

                            is SealContainersFragment -> {
                                (fragmentNavigationPage.component as SlamContainersComponent).inject(f)
                            }

                            is VerifyContainersFragment -> {
                                (fragmentNavigationPage.component as SlamContainersComponent).inject(f)
                            }
                        }
                    }

                    is StageContainersComponent -> {
                        // Only StageContainersFragment is injected here. ManageContainersFragment,
                        // in a neighbouring package, is handled by the list component in the else
                        // branch.
                        if (f is StageContainersFragment) {
                            (fragmentNavigationPage.component as StageContainersComponent).inject(f)
                        }
                    }

                    is TextImageGuidanceComponent -> {
                        // Each of the three guidance component types below pairs with exactly one
                        // instruction fragment class. A guidance page opened by a different
                        // fragment class is not injected.
                        if (f is TextImageInstructionFragment) {
                            (fragmentNavigationPage.component as TextImageGuidanceComponent).inject(
                                f
                            )
                        }
                    }

                    is HeaderSectionGuidanceComponent -> {
                        // Same one-to-one pairing for header-section guidance pages.
                        if (f is HeaderSectionInstructionFragment) {
                            (fragmentNavigationPage.component as HeaderSectionGuidanceComponent).inject(
                                f
                            )
                        }
                    }

                    is PageableGuidanceComponent -> {
                        // Same one-to-one pairing for pageable guidance pages. This is the last
                        // typed branch before the fallback.
                        if (f is PageableInstructionFragment) {
                            (fragmentNavigationPage.component as PageableGuidanceComponent).inject(f)
                        }
                    }

                    else -> {
                        // Any other component is expected to be the procurement list component
                        (fragmentNavigationPage.component as ProcurementListComponentContract).let { contract ->
                            when (f) {
                                is AbandonedTaskFragment -> {
                                    // Reaching the else branch means the component matched none of
                                    // the types above, including Unit. The cast just above runs
                                    // before the fragment is examined, so a component of any other
                                    // type throws ClassCastException here for every fragment
                                    // pointing at that page. A new component type therefore needs
                                    // its own branch above this fallback.
                                    contract.inject(f)
                                }

                                is ContainerListFragment -> {
                                    // The abandoned-task screens, AbandonedTaskFragment and
                                    // ContainerListFragment, are both injected from the list
                                    // contract.
                                    contract.inject(f)
                                }

                                is ScanToPauseOrderFragment -> {
                                    // The five pause and resume screens from here on all take the
                                    // same contract, and none has a dedicated component branch
                                    // above.
                                    contract.inject(f)
                                }

                                is FinishPauseOrderFragment -> {
                                    contract.inject(f)
                                }

                                is StartPauseOrderFragment -> {
                                    contract.inject(f)
                                }

                                is StartResumeOrderFragment -> {
                                    // Resume screens are injected the same way as pause screens.
                                    // Their order in this when does not matter unless one class
                                    // extends another.
                                    contract.inject(f)
                                }

                                is ScanToResumeOrderFragment -> {
                                    contract.inject(f)
                                }

                                is ProcurementListMenuFragment -> {
                                    // The list menu fragment is injected from the same contract as
                                    // the list screens.
                                    contract.inject(f)
                                }

                                is ManageContainersFragment -> {
                                    contract.inject(f)
                                }

                                is PointOfSaleFragment -> {
                                    // The point-of-sale and invoice screens use the list contract,
                                    // not the container component used by InvoiceHandoffFragment.
                                    contract.inject(f)
                                }

                                is InvoiceFragment -> {
                                    contract.inject(f)
                                }

                                is AwaitingResponseFragment -> {
                                    // Replacement review screens, AwaitingResponseFragment and
                                    // ReplacementInstructionsFragment, take the list contract.
                                    contract.inject(f)
                                }

                                is ReplacementInstructionsFragment -> {
                                    contract.inject(f)
                                }

                                is SalvageContainersFragment -> {
                                    // Both salvage screens, for containers and for items, take the
                                    // list contract.
                                    contract.inject(f)
                                }

                                is SalvageItemsFragment -> {
                                    contract.inject(f)
                                }

                                is TaskSummaryFragment -> {
                                    // The task summary screen is injected from the list contract.
                                    contract.inject(f)
                                }

                                is CheckItemPricingFragment -> {
                                    // CheckItemPricingFragment takes the list contract. The cases
                                    // after it, for the pick-items host and list, recovered-order
                                    // instructions, directed bag slot and celebration, also inject
                                    // from this contract, re-casting the component instead of
                                    // using the bound contract value. A fragment matching none of
                                    // these cases is not injected.
                                    contract.inject(f)
                                }

                                is PickItemsHostFragment -> {
                                    (fragmentNavigationPage.component as ProcurementListComponentContract).inject(
                                        f
                                    )
                                }

                                is PickItemsFragment -> {
                                    (fragmentNavigationPage.component as ProcurementListComponentContract).inject(
                                        f
                                    )
                                }

                                is RecoveredOrderInstructionFragment -> {
                                    (fragmentNavigationPage.component as ProcurementListComponentContract).inject(
                                        f
                                    )
                                }

                                is DirectedBagSlotFragment -> {
                                    (fragmentNavigationPage.component as ProcurementListComponentContract).inject(
                                        f
                                    )
                                }

                                is CelebrationFragment -> {
                                    (fragmentNavigationPage.component as ProcurementListComponentContract).inject(
                                        f
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs for every created fragment, even one with no pageId, no page or no matching branch,
        // so each fragment this callback observes takes part in the options menu.
        f.setHasOptionsMenu(true)

        // Called last, after injection and the menu flag. The base FragmentLifecycleCallbacks
        // methods have empty bodies.
        super.onFragmentCreated(fm, f, savedInstanceState)
    }

    /**
     * Fires once for each fragment the manager pauses, not once per screen, so with several
     * fragments active the stack receives several onPause calls. The fragment itself is not passed
     * to the stack.
     */
    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        // The stack is notified before the base callback, and with no pageId check, so fragments
        // that were never injected also trigger it.
        stack.onPause()
        super.onFragmentPaused(fm, f)
    }

    /**
     * Mirrors onFragmentPaused: each resumed fragment, injected or not, produces one
     * stack.onResume call.
     */
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        // Runs before the base callback, matching the order used on pause.
        stack.onResume()
        super.onFragmentResumed(fm, f)
    }

    /**
     * Only dialog fragments report page removal from here. A regular fragment's page is not
     * removed by this callback, whatever its pageId.
     */
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // A dialog without arguments or without a "pageId" string leaves the stack untouched.
        f.arguments?.getString("pageId")?.let { pageId ->
            if (f is AppCompatDialogFragment) {
                // Passes the dialog's pageId with true as the second argument.
                // AppCompatDialogFragment subclasses, ResultDialogFragment among them if it is
                // one, reach this call, and other fragment types never do.
                stack.pageRemoved(pageId, true)
            }
        }

        // The base callback runs after the stack update, so the page is already reported removed
        // when it returns.
        super.onFragmentDestroyed(fm, f)
    }
}
