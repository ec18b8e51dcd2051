package home

import androidx.databinding.ViewDataBinding
import app.auth.BaseFragment
import app.auth.BaseViewModel

/**
 * A screen whose toolbar shows the user's avatar: CallbackDispatcher (kind 20) puts each
 * AvatarModel it observes into the toolbar binding.
 */
abstract class AvatarFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B, VM>()
