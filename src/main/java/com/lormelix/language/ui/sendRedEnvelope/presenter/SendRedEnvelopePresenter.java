package com.lormelix.language.ui.sendRedEnvelope.presenter;

import com.lormelix.language.ui.sendRedEnvelope.contract.SendRedEnvelopeContract;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter of the send-red-envelope screen, which returns the envelope to the chat itself.
 */
public class SendRedEnvelopePresenter extends SendRedEnvelopeContract.Presenter {

    public SendRedEnvelopePresenter(@NotNull SendRedEnvelopeContract.View view) {
        super(view);
    }
}
