/*
 * Lists the entries of the pictures directory for the folder view and deletes them by position.
 * loadFolders reads the directory on an IO thread, turns each File into its path, and on the main
 * thread stores the paths in folderPaths before showing them or the empty state. deleteFolder
 * works only on that stored list.
 */
package app.folder.ui;

import android.content.Context;

import app.config.StoragePaths;
import com.app.editor.core.mvp.PresenterBase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FolderPresenterImpl extends PresenterBase<FolderView> implements FolderPresenter{

    /**
     * Null until a load reaches the success callback; its indexes are the positions used by
     * showFolders and showDeleted.
     */
    public List<String> folderPaths;
    
    public FolderPresenterImpl(Context context, FolderView view) {
        super(context,view);
    }

    @Override
    public void loadFolders() {
        // emits the files of the pictures directory, or an empty list on failure
        Observable source = Observable.create(
                new ObservableOnSubscribe<List<File>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<File>> emitter) {
                        List<File> data;
                        try{
                            File picturesDir = new File(StoragePaths.picturesPath);
                            if(!picturesDir.exists()){
                                picturesDir.mkdirs();
                            }
                            // If listFiles returns null, Arrays.asList throws and the catch below
                            // emits an empty list.
                            data = Arrays.asList(picturesDir.listFiles());
                            emitter.onNext(data);
                        }catch (Exception ex){
                            ex.printStackTrace();
                            data = Collections.emptyList();
                            emitter.onNext(data);
                        }
                    }
                }
        );
        Function toPaths = new Function() {
            @Override
            public Object apply(Object o) {
                List files = (List) o;
                ArrayList<String> paths = new ArrayList<>();
                // Copying into a new ArrayList gives folderPaths a list that supports the remove
                // in deleteFolder.
                for(int i = 0; i< files.size();i++){
                    paths.add(((File) files.get(i)).getPath());
                }
                return paths;
            }
        };
        // The directory is read on an IO thread, while both callbacks, and so every write to
        // folderPaths, run on the main thread.
        source.map(toPaths).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        List stringList = (List) o;
                        folderPaths = stringList;
                        if(stringList == null || stringList.isEmpty()){
                            view.showEmpty();
                        }else {
                            view.showFolders(folderPaths);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        view.showEmpty();
                    }
                });
    }

    @Override
    public void deleteFolder(int position) {
        // Ignores calls made before a load or with an out-of-range index; with three paths,
        // position 3 returns here.
        if(folderPaths == null || position <0 ||position >= folderPaths.size()){
            return;
        }
        // Removing the path first moves each later path down one index, the same change that
        // showDeleted reports.
        File folder = new File(folderPaths.remove(position));
        if(folder.exists()){
            folder.delete();
        }
        view.showDeleted(position);
    }

}
