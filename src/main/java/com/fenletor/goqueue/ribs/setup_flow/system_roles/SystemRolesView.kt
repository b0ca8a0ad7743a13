/*
 * This layout shows two role images and acts as the presenter. Taps on each image map to the
 * matching SystemRole and are merged into one stream. The image fields are bound after inflation,
 * so selectRole depends on onFinishInflate having run.
 */
package com.fenletor.goqueue.ribs.setup_flow.system_roles

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding2.view.RxView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.SystemRole
import io.reactivex.Observable

class SystemRolesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle), SystemRolesInteractor.SystemRolesPresenter {

    @BindView(R.id.imageView_systemRoles_usher)
    lateinit var usher: AppCompatImageView

    @BindView(R.id.imageView_systemRoles_client)
    lateinit var client: AppCompatImageView

    override fun onFinishInflate() {
        super.onFinishInflate()

        // This binds the lateinit image fields; if selectRole runs before this, reading them
        // throws.
        ButterKnife.bind(this)
    }

    override fun selectRole(): Observable<SystemRole> {
        val usherObservable = RxView.clicks(usher).map { SystemRole.Usher }
        val clientObservable = RxView.clicks(client).map { SystemRole.Client }

        // Each subscription registers fresh click listeners, and roles are emitted in tap order
        // from either image.
        return Observable.merge(arrayListOf(usherObservable, clientObservable))
    }
}
